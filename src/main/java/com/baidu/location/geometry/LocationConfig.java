/*
 * Groups mutable public static settings, integers plus one service-name string, each with a
 * default value and no behavior of its own; code reads or reassigns them directly through the
 * class, so a change affects every later reader.
 */
package com.baidu.location.geometry;

public class LocationConfig {

	public static int bufferSize = 1024;
	public static int blockSize = 64;
	public static int queueDepth = 2;
	public static int maxUploadSize = 5120;
	public static int cacheSize = 2048;
	public static int threadCount = 2;
	public static int timeoutMillis = 12000;
	public static int retryLimit = 3;
	public static int smallBufferSize = 512;
	public static int keySize = 8;
	public static int messageSize = 128;
	public static int hashSize = 256;
	public static int maxDelayMillis = 20000;
	public static int tokenLength = 32;
	public static int priority = 4;
	public static int sampleCount = 5;
	public static int threadPoolSize = 4;

	public static int enabledFlag = 1;
	public static String serviceName = "baidu_location_service";
	public static int versionCode = 1;
	public static int maxRecords = 16;
	public static int pendingCount = 0;
}
