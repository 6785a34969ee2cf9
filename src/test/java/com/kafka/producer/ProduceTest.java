/*
 * Runs Produce.startStream against an embedded one-broker KRaft cluster holding a nasdaq topic,
 * then reads that topic from the earliest offset and checks the record count, the first value, and
 * that no thread description containing producer- remains.
 */
package com.kafka.producer;

import static org.junit.Assert.assertEquals;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.serialization.StringDeserializer;
import org.junit.Test;
import org.springframework.kafka.test.EmbeddedKafkaKraftBroker;

public class ProduceTest {

	@Test
	public void streamsEveryRowToNasdaq() throws Exception {
		// The broker address is published in the bootstrap.servers system property, which
		// ProducerClass reads when constructed.
		var broker = new EmbeddedKafkaKraftBroker(1, 1, "nasdaq").brokerListProperty("bootstrap.servers");
		broker.afterPropertiesSet();
		Produce.startStream();
		List<String> values = new ArrayList<>();
		try (KafkaConsumer<String, String> consumer = new KafkaConsumer<>(Map.of("bootstrap.servers", broker.getBrokersAsString(),
				"group.id", "test", "auto.offset.reset", "earliest"), new StringDeserializer(), new StringDeserializer())) {
			consumer.subscribe(List.of("nasdaq"));
			// At most 30 one-second polls, ending once three values arrive.
			for (int i = 0; i < 30 && values.size() < 3; i++)
				for (ConsumerRecord<String, String> r : consumer.poll(Duration.ofSeconds(1)))
					values.add(r.value());
		} finally {
			broker.destroy();
		}
		assertEquals(3, values.size());
		assertEquals("nasdaq,2024-01-02,14873.70,14887.75,14682.91,14765.94,5101290000", values.get(0));
		assertEquals(false, Thread.getAllStackTraces().toString().contains("producer-"));
	}

}
