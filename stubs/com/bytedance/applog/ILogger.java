// Stand-in for ILogger of the ByteDance applog SDK (com.bytedance.applog), which no registry
// serves.
package com.bytedance.applog;

public interface ILogger {
    void log(String msg, Throwable t);
}
