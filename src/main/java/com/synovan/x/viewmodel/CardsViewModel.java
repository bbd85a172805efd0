/*
 * Exposes a StateHolder event through getHomeCards and a Resource event through getStates. Both
 * are created in the constructor.
 */
package com.synovan.x.viewmodel;

import android.app.Application;


import com.synovan.events.SingleLiveEvent;
import com.synovan.viewmodel.base.BaseViewModel;
import com.synovan.resource.Resource;
import com.synovan.state.StateHolder;

/**
 * Holds two one-shot events. initialize is empty, so this class never posts to either of them.
 */
public class CardsViewModel extends BaseViewModel {

    public CardsViewModel(Application application) {
        super(application);
        homeCards = new SingleLiveEvent<>();
        stateCards = new SingleLiveEvent<>();
    }

    /**
     * Declared after the constructor but without initializers, so the constructor's assignments
     * are the only values they get.
     */
    private SingleLiveEvent<StateHolder> homeCards;
    private SingleLiveEvent<Resource> stateCards;

    @Override
    public void initialize() {

    }

    public SingleLiveEvent<StateHolder> getHomeCards() {
        return homeCards;
    }

    public SingleLiveEvent<Resource> getStates() {
        return stateCards;
    }
}
