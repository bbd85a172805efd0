package com.synovan.events;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {

    /**
     * This flag is shared by every observer. After one setValue call, only the first wrapped observer to
     * run receives the value, and the others skip it.
     */
    private final AtomicBoolean pending = new AtomicBoolean(false);

    /**
     * Adds the given observer, wrapped so that each value set through {@link #setValue(Object)}
     * is delivered only once.
     *
     * @param owner    The LifecycleOwner which controls the observer
     * @param observer The observer that will receive the events
     */
    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T t) {
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    public void setValue(T t) {
        // The flag is raised before the value is passed on, so the wrapper can claim it.
        pending.set(true);
        super.setValue(t);
    }
}
