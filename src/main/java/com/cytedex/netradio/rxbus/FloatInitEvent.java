package com.cytedex.netradio.rxbus;

/**
 * Bus event posted once the overlay permission is granted; App builds the floating mini player
 * when it arrives.
 */
public class FloatInitEvent {
}
