package com.synovan.testing;

import com.synovan.TestLottoApplication;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Base of the job tests: the app under Robolectric, on a phone-sized screen, against a fresh API stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestLottoApplication.class, qualifiers = "w411dp-h891dp")
public abstract class JobTest {

    protected final AppDriver app = new AppDriver();
}
