/*
 * Holds a parsed peer-to-peer reply with a mapped address, a type number, a success flag and a
 * list of services, each with its own list of port entries. Only service_list and ports are
 * renamed through annotations; the other fields are read from JSON keys equal to their Java names.
 */
package com.velveza.libraryasustorlogin.login.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class P2pClientInfo {
    /**
     * With no annotation, Gson reads this from the key mapped_ip, so renaming the field changes
     * the expected key.
     */
    private String mapped_ip;
    private int p2p_type;
    @SerializedName("service_list")
    private List<ServiceInfo> serviceInfoList;
    /**
     * Stays false when the reply has no success key.
     */
    private boolean success;

    public static class ServiceInfo {
        private String desc;
        /**
         * Filled from the ports array inside each service entry; null when that array is missing.
         */
        @SerializedName("ports")
        private List<PortInfo> portInfoList;
        private String tag;

        /**
         * One port entry: a single port, or a span from port to port_end when range is set. The
         * values are stored exactly as received, with nothing here comparing port_end to port.
         */
        public static class PortInfo {
            private int index;
            private int port;
            /**
             * Read from the JSON key port_end; stays 0 when the key is missing.
             */
            private int port_end;
            private String protocol;
            private boolean range;

            public int getIndex() {
                return index;
            }

            public int getPort() {
                return port;
            }

            public int getPort_end() {
                return port_end;
            }

            public String getProtocol() {
                return protocol;
            }

            public boolean isRange() {
                return range;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public void setPort(int port) {
                this.port = port;
            }

            public void setPort_end(int port_end) {
                this.port_end = port_end;
            }

            public void setProtocol(String protocol) {
                this.protocol = protocol;
            }

            public void setRange(boolean range) {
                this.range = range;
            }
        }

        public String getDesc() {
            return desc;
        }

        public List<PortInfo> getPortInfoList() {
            return portInfoList;
        }

        public String getTag() {
            return tag;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setPortInfoList(List<PortInfo> portInfoList) {
            this.portInfoList = portInfoList;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }

    public String getMapped_ip() {
        return mapped_ip;
    }

    public int getP2p_type() {
        return p2p_type;
    }

    public List<ServiceInfo> getServiceInfoList() {
        return serviceInfoList;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setMapped_ip(String mapped_ip) {
        this.mapped_ip = mapped_ip;
    }

    public void setP2p_type(int p2p_type) {
        this.p2p_type = p2p_type;
    }

    public void setServiceInfoList(List<ServiceInfo> serviceInfoList) {
        this.serviceInfoList = serviceInfoList;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
