package contract;

public interface PersonPresenter {
    void refresh();

    void refreshPortrait(boolean force);

    void downloadPortrait(String uid, String account, String dir);

    void uploadPortrait(String uid, String account, String path);

    void updateNickName(String nickName);

    void logout();

    void destroy();
}
