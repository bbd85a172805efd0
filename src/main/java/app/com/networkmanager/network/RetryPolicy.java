package app.com.networkmanager.network;

import android.util.Pair;

import f.b.e_2;
import f.b.f_2;
import f.b.n.d_2;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

public class RetryPolicy {

    /**
     * Only SocketTimeoutException is retried, and the delay unit is microseconds, not
     * milliseconds.
     */
    public static d_2<e_2<? extends Throwable>, e_2<?>> defaultRetry() {
        return retryOnErrors(TimeUnit.MICROSECONDS, SocketTimeoutException.class);
    }

    // A count of -100 marks an error that is passed on instead of retried.
    @SafeVarargs
    private static d_2<e_2<? extends Throwable>, e_2<?>> retryOnErrors(TimeUnit timeUnit, Class<? extends Throwable>... errorTypes) {
        return errorEbservable ->
                errorEbservable.a(
                        e_2.a(1, 3),
                        (Throwable throwable, Integer retryCount) -> {
                            // Count 3 is marked -100 before the type check, so even a matching
                            // error stops being retried at that point.
                            if (retryCount == 3) return new Pair<>(throwable, -100);
                            // A null errorTypes array makes every error pass on without a retry.
                            if (errorTypes != null)
                                for (Class<? extends Throwable> errorType : errorTypes) {
                                    if (errorType.isInstance(throwable))
                                        return new Pair<>(throwable, retryCount);

                                }

                            return new Pair<>(throwable, -100);
                        }
                ).a(

             new d_2<Pair<Throwable, Integer>, f_2<?>>() {
                        @Override
                        public f_2<?> a(Pair<Throwable, Integer> throwableAndCount) {
                            int retryCount = throwableAndCount.second;
                            if (retryCount == -100)
                                return e_2.b(throwableAndCount.first);
                            else
                                return e_2.a((long) Math.pow(50, retryCount), timeUnit);

                        }
                    }
            );
    }
}
