package com.synovan;

import com.synovan.testing.AppDriver;
import com.synovan.testing.JobTest;

import org.junit.Test;

/**
 * The program's start (README): the API stand-in on 127.0.0.1 and the app from its launcher
 * activity under Robolectric; prints the screen it reaches. Not a test: run it with
 * `mvn -q test -Dtest=AppStart`.
 */
public class AppStart extends JobTest {

    @Test
    public void start() {
        app.launch();
        System.out.println("API stand-in: " + AppDriver.api().baseUrl());
        System.out.println("Screen: " + app.current().getClass().getSimpleName());
        for (String text : app.texts()) {
            System.out.println("  " + text);
        }
    }
}
