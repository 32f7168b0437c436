package ir.cynorix.delta.pushNotification;

import java.io.Serializable;

/**
 * Written from its callers: the members they use.
 */
public class MagPostContentPushResponse implements Serializable {
}
