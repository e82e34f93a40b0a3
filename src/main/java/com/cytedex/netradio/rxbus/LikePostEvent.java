package com.cytedex.netradio.rxbus;

/**
 * Bus event posted whenever a like is added or removed; the like lists re-read the stored rows
 * when it arrives.
 */
public class LikePostEvent {
}
