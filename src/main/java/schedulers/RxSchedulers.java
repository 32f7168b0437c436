/*
 * Sets up RxJava's default schedulers through RxJavaPlugins when the class loads. Each callable
 * returns an instance from its own nested holder class, so a scheduler is built only when its
 * callable is first called, and later calls return that same object.
 */
package schedulers;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Class init creates the schedulers in a fixed order through RxJavaPlugins; only the IO result
 * is kept.
 */
public final class RxSchedulers {
    /**
     * Holds whatever initIoScheduler returns, which can be a scheduler substituted by an
     * RxJavaPlugins init handler rather than the holder's IoScheduler.
     */
    public static final Scheduler scheduler;

    static {
        // The return values of the single, computation and new-thread inits are dropped; these
        // calls run only for their side effects, such as any registered init handler.
        RxJavaPlugins.initSingleScheduler(new SingleSchedulerCallable());

        scheduler = RxJavaPlugins.initIoScheduler(new IoSchedulerCallable());

        RxJavaPlugins.initComputationScheduler(new ComputationSchedulerCallable());
        // Reading the instance forces its class to initialize
        TrampolineScheduler.instance();

        RxJavaPlugins.initNewThreadScheduler(new NewThreadSchedulerCallable());


    }


    /**
     * Holder pattern: the JVM builds INSTANCE once, on first access, under its
     * class-initialization lock, so concurrent calls share one scheduler.
     */
    public static final class SingleSchedulerCallable implements Callable {
        @Override
        public final Object call() {
            return SingleSchedulerHolder.INSTANCE;
        }

        public static final class SingleSchedulerHolder {
            public static final SingleScheduler INSTANCE = new SingleScheduler();
        }
    }

    public static final class NewThreadSchedulerCallable implements Callable {
        @Override
        public final Object call() {
            return NewThreadSchedulerHolder.INSTANCE;
        }

        public static final class NewThreadSchedulerHolder {
            public static final NewThreadScheduler INSTANCE = new NewThreadScheduler();
        }
    }

    /**
     * Its call() is what initIoScheduler invokes to obtain the scheduler that ends up in the
     * scheduler field.
     */
    public static final class IoSchedulerCallable implements Callable {
        @Override
        public final Object call() {
            return IoSchedulerHolder.INSTANCE;
        }

        public static final class IoSchedulerHolder {
            public static final IoScheduler INSTANCE = new IoScheduler();
        }
    }

    public static final class ComputationSchedulerCallable implements Callable {
        @Override
        public final Object call() {
            return ComputationSchedulerHolder.INSTANCE;
        }

        public static final class ComputationSchedulerHolder {
            public static final ComputationScheduler INSTANCE = new ComputationScheduler();
        }
    }


}
