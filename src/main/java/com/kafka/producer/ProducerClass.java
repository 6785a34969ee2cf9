/*
 * Builds one Kafka producer with string keys and values on construction, hands it out through
 * getProducer, and shuts it down in closeProducer, after which it cannot send.
 */
package com.kafka.producer;

import java.util.Properties;

import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.Producer;
import org.apache.kafka.common.serialization.StringSerializer;

public class ProducerClass {

	private final Producer<String, String> producer;

	public ProducerClass() {
		Properties props = new Properties();
		// The broker list is read from the bootstrap.servers system property at construction time,
		// falling back to localhost:9092.
		props.put("bootstrap.servers", System.getProperty("bootstrap.servers", "localhost:9092"));
		props.put("key.serializer", StringSerializer.class.getName());
		props.put("value.serializer", StringSerializer.class.getName());
		producer = new KafkaProducer<>(props);
	}

	public Producer<String, String> getProducer() {
		return producer;
	}

	public void closeProducer() {
		producer.close();
	}

}
