/*
 * Supplies RxJava schedulers: Schedulers.io() for work and the Android main thread for results.
 */
package app.com.networkmanager.network;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class SchedulerProvider  {

    public SchedulerProvider() {
    }

    public Scheduler ioScheduler(){
        return io.reactivex.schedulers.Schedulers.io();
    }
    
    /**
     * For use with compose: the subscription runs on io, and items and errors arrive on the main
     * thread.
     */
    public <T> io.reactivex.ObservableTransformer<T, T> applySchedulers() {
        return upstream ->
            upstream.subscribeOn(ioScheduler()).observeOn(mainThreadScheduler());
    }

    public Scheduler mainThreadScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
