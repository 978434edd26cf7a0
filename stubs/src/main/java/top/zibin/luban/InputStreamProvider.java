// Stand-in for Luban's image source (top.zibin:Luban, not served), not its code: where an image
// to compress is read from.
package top.zibin.luban;

import java.io.IOException;
import java.io.InputStream;

public interface InputStreamProvider {

    InputStream open() throws IOException;

    String getPath();
}
