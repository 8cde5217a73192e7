package com.misaza.librarycommon.common.router.path.serve;

/**
 * <p>业务服务路由路径
 */
public interface BusinessServePath {

    /**
     * 业务服务路由前缀
     */
    String BUSINESS_SERVE = "/business_serve/";
    /**
     * 业务服务类
     */
    String IMPL = BUSINESS_SERVE + "impl";
    /**
     * 消息业务服务类实现类
     */
    String INFORMATION_IMPL =  "/information_impl/impl";
}
