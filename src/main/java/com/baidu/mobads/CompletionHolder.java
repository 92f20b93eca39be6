/*
 * Pairs a zai client, fixed at construction, with its own new TaskCompletionSource<Boolean>, so
 * holders can reach the client and complete or read the Boolean task.
 */
package com.baidu.mobads;

import com.google.android.gms.common.api.internal.zai;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class CompletionHolder {

    public final TaskCompletionSource<Boolean> completionSource = new TaskCompletionSource<>();

    public final zai<?> client;

    public CompletionHolder(zai<?> client) {
        this.client = client;
    }

    public final TaskCompletionSource<Boolean> getCompletionSource() {
        return completionSource;
    }

    public final zai<?> getClient() {
        return client;
    }

}
