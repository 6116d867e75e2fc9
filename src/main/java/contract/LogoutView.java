package contract;

public interface LogoutView {
    void setPresenter(Logout presenter);

    void onLogoutFinished();
}
