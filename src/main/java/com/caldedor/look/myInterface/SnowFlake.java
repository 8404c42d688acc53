/*
 * Calls run under the class lock, one at a time.
 */
package com.caldedor.look.myInterface;

/**
 * 雪花式唯一 id：(毫秒时间 - 起始时间) << 22 | 同一毫秒内的序号。
 */
public class SnowFlake {
    private static final long EPOCH = 1577836800000L;
    private static long lastTime;
    private static long sequence;

    public static synchronized long getID() {
        long now = System.currentTimeMillis();
        // Three calls within one millisecond get low bits 0, 1 and 2; a new millisecond resets the
        // counter to 0.
        sequence = now == lastTime ? sequence + 1 : 0;
        lastTime = now;
        return (now - EPOCH) << 22 | sequence;
    }
}
