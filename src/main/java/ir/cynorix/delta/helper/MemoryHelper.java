package ir.cynorix.delta.helper;

/** Asks the runtime to free memory between screens. */
public class MemoryHelper {
    public static void cleanUp() {
        System.gc();
    }

    public static void clearMemory() {
        cleanUp();
    }
}
