package client;

/**
 * Главный класс клиента
 */
public class ClientMain {
    /**
     * Entry point of the client; all work happens in startClient.
     */
    public static void main(String[] args) {
        new Client().startClient();
    }
}
