/*
 * Stand-in for RxHttpPlugins (rxhttp), which no registry here serves: the answer cache. With
 * REQUEST_NETWORK_FAILED_READ_CACHE a successful answer is kept in the cache directory, within its
 * size, under a key made of the URL and the parameters less the excluded keys, and is read back
 * when the network call fails.
 */
package rxhttp;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import rxhttp.wrapper.cahce.CacheMode;

public class RxHttpPlugins {
    private static File cacheDir;
    private static long maxSize;
    private static CacheMode cacheMode = CacheMode.ONLY_NETWORK;
    private static final Set<String> excludeKeys = new HashSet<>();

    public static void setCache(File directory, long maxSize, CacheMode cacheMode) {
        RxHttpPlugins.cacheDir = directory;
        RxHttpPlugins.maxSize = maxSize;
        RxHttpPlugins.cacheMode = cacheMode;
    }

    public static void setExcludeCacheKeys(String... keys) {
        excludeKeys.clear();
        excludeKeys.addAll(Arrays.asList(keys));
    }

    public static String cacheKey(String url, Map<String, Object> params) {
        StringBuilder key = new StringBuilder(url);
        for (Map.Entry<String, Object> param : params.entrySet()) {
            if (!excludeKeys.contains(param.getKey())) {
                key.append('&').append(param.getKey()).append('=').append(param.getValue());
            }
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.toString().getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized void writeCache(String key, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        if (cacheMode != CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE || bytes.length > maxSize) {
            return;
        }
        cacheDir.mkdirs();
        Files.write(new File(cacheDir, key).toPath(), bytes);
        // Oldest answers go first until the directory fits its size again.
        File[] files = cacheDir.listFiles();
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long total = 0;
        for (File file : files) {
            total += file.length();
        }
        for (int i = 0; total > maxSize && i < files.length; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }

    public static synchronized String readCache(String key) throws IOException {
        File file = cacheMode == CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE ? new File(cacheDir, key) : null;
        return file != null && file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
    }
}
