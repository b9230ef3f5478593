/*
 * Encrypts the "text" and "metadata" columns of message rows before they are written and records
 * the encryption version's ordinal in "encryptVer". encryptTransactionValues picks the values to
 * encrypt from the command's commandType.
 */
package com.evdedex.infra.controller

import android.content.ContentValues
import com.evdedex.infra.database.transaction_helper.CompositeCommand
import com.evdedex.infra.database.transaction_helper.InsertCommand
import com.evdedex.infra.database.transaction_helper.TransactionCommand
import com.evdedex.infra.database.transaction_helper.UpdateCommand

/**
 * encrypt values in messages inserts/updates
 */
fun encryptMessageValues(messageValues: ContentValues): ContentValues {
    // Values are changed in place and returned; a missing or null column is skipped.
    val encVer = DbEncryptionService.getVersion()
    messageValues.put("encryptVer", encVer.ordinal)
    // encrypt main text
    messageValues.getAsString("text")?.let {
        messageValues.put("text", Encryptor.encrypt(encVer,it))
    }
    // encrypt metadata
    messageValues.getAsString("metadata")?.let {
        messageValues.put("metadata", Encryptor.encrypt(encVer,it))
    }
    return messageValues
}

fun encryptTransactionValues(command: TransactionCommand){
    // Code 0 means insert, 1 update and 2 composite, and composite encrypts both its insert and
    // update values. Any other code, or a command whose class does not match its code, changes
    // nothing.
    when(command.commandType){
        0 ->{
            (command as? InsertCommand)?.let {
                it.values?.let {
                    encryptMessageValues(it)
                }
            }
        }
        1 ->{
            (command as? UpdateCommand)?.let {
                it.values?.let {
                    encryptMessageValues(it)
                }
            }
        }
        2 ->{
            (command as? CompositeCommand)?.let {
                it.insertValues?.let{
                    encryptMessageValues(it)
                }
                it.updateValues?.let{
                    encryptMessageValues(it)
                }
            }
        }
    }
}
