package com.synovan.util2;

import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

public final class ObservableLiveData<T extends androidx.databinding.BaseObservable> extends MutableLiveData<T> {

    // Re-publishes the current value whenever one of its properties changes
    private final Observable.OnPropertyChangedCallback propertyCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ObservableLiveData<T> liveData = ObservableLiveData.this;
            liveData.setValue(liveData.getValue());
        }
    };

    @Override
    public void setValue(T value) {
        // The callback is added to each non-null value and never removed from earlier ones. Null
        // is published without registering.
        super.setValue(value);
        if (value != null) {
            value.addOnPropertyChangedCallback(propertyCallback);
        }
    }
}
