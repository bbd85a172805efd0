package com.synovan.util2;

import androidx.databinding.i_2;
import androidx.lifecycle.p;

public final class ObservableLiveData<T extends androidx.databinding.a_2> extends p<T> {

    // Re-publishes the current value whenever one of its properties changes
    private final i_2.a_2 propertyCallback = new i_2.a_2() {
        @Override
        public void a(i_2 sender, int propertyId) {
            ObservableLiveData<T> liveData = ObservableLiveData.this;
            liveData.b(liveData.a());
        }
    };

    @Override
    public void b(T value) {
        // The callback is added to each non-null value and never removed from earlier ones. Null
        // is published without registering.
        super.b(value);
        if (value != null) {
            value.addOnPropertyChangedCallback(propertyCallback);
        }
    }
}
