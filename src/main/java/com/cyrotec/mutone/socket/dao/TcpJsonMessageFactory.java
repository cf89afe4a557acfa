/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.cyrotec.mutone.socket.dao;

public final class TcpJsonMessageFactory {

}
