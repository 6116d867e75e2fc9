package contract;

public interface Logout {
    void logout();
}
