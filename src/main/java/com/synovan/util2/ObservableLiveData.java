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
        // The callback is added to each non-null value and removed from the value it replaces. Null
        // is published without registering.
        T oldValue = getValue();
        if (oldValue != null && oldValue != value) {
            oldValue.removeOnPropertyChangedCallback(propertyCallback);
        }
        super.setValue(value);
        if (value != null) {
            value.addOnPropertyChangedCallback(propertyCallback);
        }
    }
}
