/*
 * One pending change to the push topics this install is subscribed to: the operation ("S" to
 * subscribe, "U" to unsubscribe) and the topic name. The queue keeps it as operation!topic.
 * PATTERN is what a valid topic name looks like.
 */
package ndrive;

import java.util.regex.Pattern;

public final class CredentialPair {
    public static final Pattern PATTERN = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");

    public final String operation;
    public final String topic;

    public CredentialPair(String operation, String topic) {
        this.operation = operation;
        this.topic = topic;
    }
}
