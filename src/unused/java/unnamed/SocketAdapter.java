/*
 * Declares four operations on an SSLSocket: one that takes a host name, a protocol list and a
 * context, plus a boolean query with no arguments.
 */
package unnamed;

import java.io.EOFException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    void c(SSLSocket socket, String host, List protocols, uq context) throws EOFException, NoSuchMethodException;

    boolean d();

    boolean b(SSLSocket socket);

    String a(SSLSocket socket) throws NoSuchMethodException;
}
