/*
 * Declares the operations on the stored data layer: opening and closing it, clearing all of it or
 * one brand's account, saving and loading messages by brand, and looking up forms, conversations
 * and stored values.
 */
package com.evdedex.messaging.model;

import com.evdedex.infra.database.DatabaseCommand;

import java.util.ArrayList;

/**
 * This interface serves as public API to access the data layer
 */
public interface DataStore {

    void open();

    boolean isOpen();

    void close();

    void clear();

    void removeAccount(String brandId);

    void saveMessages(MessageDatabase.MessageListener messageListener, MessageDatabase.MessageQuery query, String brandId);

    DatabaseCommand<ArrayList<MessageRow>> loadMessages(MessageDatabase.MessageQuery query, String brandId, int seq, long from, long until);

    QuickRepliesMessageHolder getConversation(String s);

    FormHolder getForm(String brandId);

    String getStoredValue(String key);
}
