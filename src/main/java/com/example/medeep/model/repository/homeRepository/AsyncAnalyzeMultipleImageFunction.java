/*
 * Adapts an upload-progress callback, a Function1 taking an Integer, to one of two static handlers
 * on HomeRepositoryImpl$asyncAnalyzeMultipleImage$1. Each instance carries the same captured state
 * to either handler: two AtomicInteger last-progress holders with their sizes, the total size and
 * the channel flow's producer scope. Two instances built with the same arguments but different
 * variants therefore share the same counters and producer scope.
 */
package com.example.medeep.model.repository.homeRepository;

import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.channels.ProducerScope;

import kotlin.jvm.functions.Function1;

public final class AsyncAnalyzeMultipleImageFunction implements Function1 {
    // Selects which upload-progress callback of the flow this instance forwards to
    public final int variant;
    /**
     * The counters are shared objects, so an update made through one instance is seen by any other
     * instance holding the same AtomicInteger.
     */
    public final AtomicInteger $lastUploadProgress1;
    public final long $size1;
    public final AtomicInteger $lastUploadProgress2;
    public final long $size2;
    public final long $totalSize;
    public final ProducerScope $this_channelFlow;

    public AsyncAnalyzeMultipleImageFunction(AtomicInteger lastUploadProgress1, long size1, AtomicInteger lastUploadProgress2, long size2, long totalSize, ProducerScope channelFlow, int variant) {
        this.variant = variant;
        this.$lastUploadProgress1 = lastUploadProgress1;
        this.$size1 = size1;
        this.$lastUploadProgress2 = lastUploadProgress2;
        this.$size2 = size2;
        this.$totalSize = totalSize;
        this.$this_channelFlow = channelFlow;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        // The argument must be an Integer. Any other type fails this cast with a
        // ClassCastException, and null fails the unboxing with a NullPointerException.
        int progress = (Integer) obj;
        // Only variant 0 picks the first-upload handler. Every other value, not just 1, falls
        // through to the second-upload handler.
        switch (variant) {
            case 0:
                return HomeRepositoryImpl$asyncAnalyzeMultipleImage$1.onFirstUploadProgress($lastUploadProgress1, $size1, $lastUploadProgress2, $size2, $totalSize, $this_channelFlow, progress);
            default:
                return HomeRepositoryImpl$asyncAnalyzeMultipleImage$1.onSecondUploadProgress($lastUploadProgress1, $size1, $lastUploadProgress2, $size2, $totalSize, $this_channelFlow, progress);
        }
    }
}
