/*
 * Stand-in for RxHttp's cache modes (rxhttp.wrapper.cahce, the library's own spelling), which no
 * registry here serves.
 */
package rxhttp.wrapper.cahce;

public enum CacheMode {
    ONLY_NETWORK,
    REQUEST_NETWORK_FAILED_READ_CACHE
}
