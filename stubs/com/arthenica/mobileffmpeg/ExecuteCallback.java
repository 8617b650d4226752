/* Stand-in for mobile-ffmpeg's ExecuteCallback (archived library): called with the execution id and return code. */
package com.arthenica.mobileffmpeg;

public interface ExecuteCallback {
    void apply(long executionId, int returnCode);
}
