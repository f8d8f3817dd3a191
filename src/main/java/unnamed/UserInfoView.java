/*
 * User-info screen setters, the application context used for messages, and closing.
 */
package unnamed;

import android.content.Context;

public interface UserInfoView {

    void setName(String name);

    void setInputEnabled(boolean enabled);

    void setReferralCodeVisible(boolean visible);

    void setReferralCode(String referralCode);

    Context getApplicationContext();

    void finish();

}
