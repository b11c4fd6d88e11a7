package com.velsaro.bean.secondary;

/**
 * State is static and the constructor overwrites every field, so the most recent construction is
 * what all callers see.
 */
public class SystemInfo {

    private static String host;

    private static Integer port;

    private static String contextPath;

    private static String active;

    /**
     * 构造方法
     *
     * @param host        主机
     * @param port        端口号
     * @param contextPath 上下文
     * @param active      启动环境
     */
    public SystemInfo(String host, Integer port, String contextPath, String active) {
        SystemInfo.host = host;
        SystemInfo.port = port;
        SystemInfo.contextPath = contextPath;
        SystemInfo.active = active;
    }

    /**
     * 主机
     *
     * @return host 主机
     */
    public static String getHost() {
        return host;
    }

    /**
     * 端口号
     *
     * @return port 端口号
     */
    public static Integer getPort() {
        return port;
    }

    /**
     * 上下文
     *
     * @return contextPath 上下文
     */
    public static String getContextPath() {
        return contextPath;
    }

    /**
     * 启动环境
     *
     * @return active 启动环境
     */
    public static String getActive() {
        return active;
    }

    public static String value() {
        return "http://"+getHost()+":"+getPort()+("/"+getContextPath()).replaceFirst("^//", "/");
    }

}
