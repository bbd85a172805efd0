package com.synovan.testing;

import com.synovan.TestLottoApplication;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Base of the job tests: the app under Robolectric against a fresh API stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestLottoApplication.class)
public abstract class JobTest {

    protected final AppDriver app = new AppDriver();
}
