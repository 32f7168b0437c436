/*
 * Stack trace for an error report that keeps a frame list under the JSON key frames; registers is
 * always null after construction.
 */
package errorreport.stacktrace;

import java.util.List;

import json.JsonKey;

/**
 * @noinspection unused
 */
public final class Stacktrace {
    @JsonKey("frames")
    private List<StackFrame> frames;

    @JsonKey("registers")
    private List<?> registers;

    public static final class StacktraceData {
        public List<StackFrame> frames;
    }

    public Stacktrace(StacktraceData data) {
        // The list reference from data is stored as given.
        this.frames = data.frames;
        registers = null;
    }
}
