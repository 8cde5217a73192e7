/*
 * Carries a base64 string and its join point as closure state, so that when the permission aspect
 * proceeds, run passes both to ImageDownload.downImgFromBase64Impl.
 */
package com.misaza.librarycommon.utils.download.imagedownload;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DownImgFromBase64Closure extends AroundClosure {

    public DownImgFromBase64Closure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] arguments) {
        Object[] state = this.state;
        // Index 0 must be the base64 string and index 1 the join point, in the order
        // downImgFromBase64 builds them.
        String base64 = (String) state[0];
        ImageDownload.downImgFromBase64Impl(base64, (JoinPoint) state[1]);
        return null;
    }
}
