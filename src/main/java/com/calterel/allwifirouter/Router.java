/*
 * Holds one router's brand, model and default user name and password, built from a four-string
 * resource array by AllRouterActivity. The fields have package access, so code in the same package
 * can still change them.
 */
package com.calterel.allwifirouter;

public class Router {

    String brand;
    String model;
    String username;
    String password;

    public Router(String brand, String model, String username, String password) {
        this.brand = brand;
        this.model = model;
        this.username = username;
        this.password = password;
    }

    public String getBrand() {
        return brand;
    }

    public String getModel() {
        return model;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }


}
