/*
 * Builds a retryWhen handler that retries after a SocketTimeoutException with growing delays and
 * passes other errors on. Each error is paired with the next number from 1 to 3. A retryable first
 * or second error becomes a timer whose emission resubscribes the source, while the third error,
 * or any error of another type, is re-emitted and ends the stream.
 */
package app.com.networkmanager.network;

import android.util.Pair;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

public class RetryPolicy {

    /**
     * Only SocketTimeoutException is retried, and the delay unit is milliseconds.
     */
    public static Function<Observable<? extends Throwable>, Observable<?>> defaultRetry() {
        return retryOnErrors(TimeUnit.MILLISECONDS, SocketTimeoutException.class);
    }

    // A count of -100 marks an error that is passed on instead of retried.
    @SafeVarargs
    private static Function<Observable<? extends Throwable>, Observable<?>> retryOnErrors(TimeUnit timeUnit, Class<? extends Throwable>... errorTypes) {
        return errorEbservable ->
                errorEbservable.zipWith(
                        Observable.range(1, 3),
                        (Throwable throwable, Integer retryCount) -> {
                            // The third error always ends the stream, whatever its type, so there
                            // are at most two retries and three subscriptions.
                            if (retryCount == 3) return new Pair<>(throwable, -100);
                            if (errorTypes != null)
                                for (Class<? extends Throwable> errorType : errorTypes) {
                                    if (errorType.isInstance(throwable))
                                        return new Pair<>(throwable, retryCount);

                                }

                            return new Pair<>(throwable, -100);
                        }
                ).flatMap(

             new Function<Pair<Throwable, Integer>, ObservableSource<?>>() {
                        @Override
                        public ObservableSource<?> apply(Pair<Throwable, Integer> throwableAndCount) {
                            int retryCount = throwableAndCount.second;
                            if (retryCount == -100)
                                return Observable.error(throwableAndCount.first);
                            else
                                return Observable.timer((long) Math.pow(50, retryCount), timeUnit);

                        }
                    }
            );
    }
}
