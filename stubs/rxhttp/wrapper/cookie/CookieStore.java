/*
 * Stand-in for RxHttp's CookieStore (rxhttp.wrapper.cookie), which no registry here serves: an
 * OkHttp CookieJar that keeps cookies in memory and, one file a host, in its directory.
 */
package rxhttp.wrapper.cookie;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieStore implements CookieJar {
    private final File directory;
    private final Map<String, List<Cookie>> cookies = new HashMap<>();

    public CookieStore(File directory) {
        this.directory = directory;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
        List<Cookie> kept = new ArrayList<>();
        for (Cookie cookie : load(url)) {
            if (!containsName(received, cookie.name())) {
                kept.add(cookie);
            }
        }
        kept.addAll(received);
        cookies.put(url.host(), kept);
        StringBuilder lines = new StringBuilder();
        for (Cookie cookie : kept) {
            lines.append(cookie).append('\n');
        }
        try {
            directory.mkdirs();
            Files.write(new File(directory, url.host()).toPath(), lines.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> matching = new ArrayList<>();
        for (Cookie cookie : load(url)) {
            if (cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) {
                matching.add(cookie);
            }
        }
        return matching;
    }

    private List<Cookie> load(HttpUrl url) {
        List<Cookie> list = cookies.get(url.host());
        if (list != null) {
            return list;
        }
        list = new ArrayList<>();
        File file = new File(directory, url.host());
        try {
            if (file.isFile()) {
                for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                    Cookie cookie = Cookie.parse(url, line);
                    if (cookie != null) {
                        list.add(cookie);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        cookies.put(url.host(), list);
        return list;
    }

    private static boolean containsName(List<Cookie> list, String name) {
        for (Cookie cookie : list) {
            if (cookie.name().equals(name)) {
                return true;
            }
        }
        return false;
    }
}
