package app.com.networkmanager.network;

import f.b.i_2;
import f.b.k.b.a_2;

public class SchedulerProvider  {

    public SchedulerProvider() {
    }

    public i_2 ioScheduler(){
        return a_2.a();
    }
    
    /**
     * Both schedulers come from the methods in this class, so a subclass that overrides them
     * changes every transformer returned here.
     */
    public <T> f.b.g_2<T, T> applySchedulers() {
        return upstream ->
            upstream.b(mainThreadScheduler()).a(ioScheduler());
    }

    public i_2 mainThreadScheduler() {
        return f.b.q.a_2.b();
    }
}
