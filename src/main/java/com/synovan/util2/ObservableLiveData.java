package com.synovan.util2;

import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

public final class ObservableLiveData<T extends androidx.databinding.BaseObservable> extends MutableLiveData<T> {

    // Re-publishes the current value whenever one of its properties changes
    private final Observable.OnPropertyChangedCallback propertyCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void a(Observable sender, int propertyId) {
            ObservableLiveData<T> liveData = ObservableLiveData.this;
            liveData.b(liveData.getValue());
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
