package com.synovan.ui.nav;

/**
 * This is class which will carry navigation result returned from
 * child fragment to parent and child fragments.
 *
 * @param <T> is type parametrized allows to pass different types in intermediate livedata
 */
public class NavigationResult<T> {

    /**
     * Default constructor to set action and data
     *
     * @param data   object we want to pass to other fragment
     * @param action instance of intermediate event we want to pass others
     */
    public NavigationResult(T data, NavigationAction action) {
        // Neither field changes after construction; there are no setters.
        this.data = data;
        this.action = action;
    }

    /**
     * Default constructor to set action
     *
     * @param action instance of intermediate event we want to pass others
     */
    public NavigationResult(NavigationAction action) {
        // Data stays null here, so receivers must check getData before use.
        this.action = action;
    }

    /*
     * action we are passing as event
     */
    private NavigationAction action;

    /*
     * Data we want to pass with event
     */
    private T data;

    /**
     * Returns action result, which we passed as event
     *
     * @return event pass as event in from child fragment to other
     */
    public NavigationAction getAction() {
        // Receivers branch on this action to choose the next step.
        return action;
    }

    /**
     * Returns data result, which we passed as event
     *
     * @return data result object
     */
    public T getData() {
        return data;
    }
}
