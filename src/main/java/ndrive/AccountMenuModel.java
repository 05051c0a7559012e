/*
 * The account menu as ActionHandler kind 4 drives it: on sign-in it opens the account screen with
 * its menu entries (the activation-type entry only for an activated account), on sign-out it
 * closes it. Only the members that caller uses.
 */
package ndrive;

import android.content.Context;

public class AccountMenuModel {
    public final Context context;
    public final Account account;
    public boolean signedIn;

    public AccountMenuModel(Context context, Account account) {
        this.context = context;
        this.account = account;
    }

    public void setSignedIn(boolean signedIn) {
        this.signedIn = signedIn;
    }

    /** The signed-in account: its current status. */
    public interface Account {
        Status status();
    }

    /** Whether the account is activated. */
    public static final class Status {
        public final boolean activated;

        public Status(boolean activated) {
            this.activated = activated;
        }
    }
}
