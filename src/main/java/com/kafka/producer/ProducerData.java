/*
 * Opens the classpath resource /nasdaq.csv as a line reader; the caller must close it.
 */
package com.kafka.producer;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class ProducerData {

	public BufferedReader getNasdaqData() {
		return new BufferedReader(new InputStreamReader(getClass().getResourceAsStream("/nasdaq.csv")));
	}

}
