/*
 * Carries a URL and its join point as closure state, so that when the permission aspect proceeds,
 * run passes both to ImageDownload.downImgImpl.
 */
package com.misaza.librarycommon.utils.download.imagedownload;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DownImgClosure extends AroundClosure {

    public DownImgClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] arguments) {
        Object[] state = this.state;
        // State is read by position: index 0 must be the URL string, index 1 the join point, as
        // downImg builds it.
        String url = (String) state[0];
        ImageDownload.downImgImpl(url, (JoinPoint) state[1]);
        return null;
    }
}
