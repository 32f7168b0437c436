/*
 * Holds one stack frame for an error report, with each field mapped to a JSON key through
 * @JsonKey. The constructor copies only the five values in StackFrameData. Column number is 0, and
 * the path, context, raw function and vars fields stay null.
 */
package errorreport.stacktrace;

import java.util.List;

import json.JsonKey;

/**
 * @noinspection unused
 */
public final class StackFrame {

    @JsonKey("filename")
    private String fileName;
    @JsonKey("function")
    private String functionName;
    @JsonKey("raw_function")
    private String rawFunction;
    @JsonKey("module")
    private String moduleName;

    @JsonKey("lineno")
    private int lineNumber;
    @JsonKey("colno")
    private int columnNumber;
    @JsonKey("abs_path")
    private String absolutePath;
    @JsonKey("context_line")
    private String contextLine;
    @JsonKey("pre_context")
    private List<String> preContext;
    @JsonKey("post_context")
    private List<String> postContext;

    @JsonKey("vars")
    private FrameVars vars;

    @JsonKey("in_app")
    private boolean inApp;

    /**
     * Mutable input holder for the five values a caller supplies, which the constructor copies
     * field by field.
     */
    public static final class StackFrameData {
        public String fileName;
        public String functionName;
        public String moduleName;
        public int lineNumber;
        public boolean inApp;
    }

    public StackFrame(StackFrameData data) {
        fileName = data.fileName;
        functionName = data.functionName;
        rawFunction = null;
        moduleName = data.moduleName;
        lineNumber = data.lineNumber;
        // Frames built here always have column 0 and no absolute path or source context.
        columnNumber = 0;
        absolutePath = null;
        contextLine = null;
        preContext = null;
        postContext = null;
        inApp = data.inApp;
    }
}
