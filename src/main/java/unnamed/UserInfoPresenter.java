/*
 * Edits the user's name and referral code. start shows the name and offers the referral field only
 * when the server reports no used code. Saving sends both values to the server and closes the
 * screen on success.
 */
package unnamed;

import stubs.PassengerServer;

public class UserInfoPresenter implements Presenter {

    private final PassengerServer server;
    private final UserInfoView view;
    /**
     * Starts as "" so saving without typing sends an empty code, not null.
     */
    private String referralCode = "";

    public UserInfoPresenter(PassengerServer server, UserInfoView view) {
        this.server = server;
        this.view = view;
    }

    @Override
    public void start() {
        view.setName(server.getUserName());
        view.setReferralCode("");
        view.setReferralCodeVisible(server.getUsedReferralCode() == null);
    }

    public void onReferralCodeChanged(String referralCode) {
        this.referralCode = referralCode;
    }

    public void onSaveClicked(String name) {
        // Input stays disabled during the blocking save. A null result means success; a non-null
        // error re-enables input and shows the message.
        view.setInputEnabled(false);
        String error = server.saveUserInfo(name, referralCode);
        if (error == null) {
            view.finish();
        } else {
            view.setInputEnabled(true);
            ActivityUtils.showMessage(view.getApplicationContext(), error);
        }
    }

}
