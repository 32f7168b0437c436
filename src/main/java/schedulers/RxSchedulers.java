package schedulers;

import java.util.concurrent.Callable;

import rxcore.TaskScheduler;

import rxhooks.SchedulerFactory;

import rxschedulers.ComputationSchedulerImpl;
import rxschedulers.NewThreadSchedulerImpl;
import rxschedulers.SchedulerDefaults;

/**
 * Class init creates the schedulers in a fixed order through SchedulerFactory; only the IO result
 * is kept.
 */
public final class RxSchedulers {
    public static final TaskScheduler scheduler;

    static {
        // Each callable returns a holder singleton, so a scheduler is built only on the first
        // call().
        Callable<TaskScheduler> single = new SingleSchedulerCallable();
        SchedulerFactory.create(single);

        Callable<TaskScheduler> io = new IoSchedulerCallable();
        // The public scheduler field is the IO scheduler.
        scheduler = SchedulerFactory.create(io);

        SchedulerFactory.create(new ComputationSchedulerCallable());
        // Reading the field forces its class to initialize
        int x = SchedulerDefaults.value;

        SchedulerFactory.create(new NewThreadSchedulerCallable());


    }


    public static final class SingleSchedulerCallable implements Callable {
        @Override
        public final Object call() {
            return SingleSchedulerHolder.INSTANCE;
        }

        /**
         * The JVM initializes a holder class on first access, which gives lazy, thread-safe
         * creation.
         */
        public static final class SingleSchedulerHolder {
            public static final io.reactivex.internal.schedulers.b_2 INSTANCE = new io.reactivex.internal.schedulers.b_2();
        }
    }

    public static final class NewThreadSchedulerCallable implements Callable {
        @Override
        public final Object call() {
            return NewThreadSchedulerHolder.INSTANCE;
        }

        public static final class NewThreadSchedulerHolder {
            public static final NewThreadSchedulerImpl INSTANCE = new NewThreadSchedulerImpl();
        }
    }

    public static final class IoSchedulerCallable implements Callable {
        @Override
        public final Object call() {
            return IoSchedulerHolder.INSTANCE;
        }

        public static final class IoSchedulerHolder {
            public static final io.reactivex.internal.schedulers.a_2 INSTANCE = new io.reactivex.internal.schedulers.a_2();
        }
    }

    public static final class ComputationSchedulerCallable implements Callable {
        @Override
        public final Object call() {
            return ComputationSchedulerHolder.INSTANCE;
        }

        public static final class ComputationSchedulerHolder {
            public static final ComputationSchedulerImpl INSTANCE = new ComputationSchedulerImpl();
        }
    }


}
