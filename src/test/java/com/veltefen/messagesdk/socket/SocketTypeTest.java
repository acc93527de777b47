package com.veltefen.messagesdk.socket;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SocketTypeTest {

    @Test
    public void codesMapToTypesAndBack() {
        assertEquals(SocketType.LINK, SocketType.fromType(1));
        assertEquals(SocketType.WS_SERVER, SocketType.fromType(2));
        assertEquals(SocketType.LINK_WS_SERVER, SocketType.fromType(3));
        assertEquals(SocketType.LINK_WS_SERVER, SocketType.fromType(9));
        for (SocketType type : SocketType.values()) {
            assertEquals(type, SocketType.fromType(type.getType()));
        }
    }
}
