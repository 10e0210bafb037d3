/*
 * Carries one command from the client to the server: the command word, its textual argument and an
 * Organization for commands that need one. The server reads these fields after ByteUtils rebuilds
 * the object, and any field left unset arrives as null.
 */
package messages;

import data.Organization;

import java.io.Serializable;

/**
 * Запрос клиента серверу: команда, её аргумент и организация
 */
public class Request implements Serializable {
    private String command;
    private String param;
    private Organization organization;

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public Organization getOrganization() {
        return organization;
    }

    public void setOrganization(Organization organization) {
        this.organization = organization;
    }

    @Override
    public String toString() {
        return "Request{command='" + command + "', param='" + param + "', organization=" + organization + "}";
    }
}
