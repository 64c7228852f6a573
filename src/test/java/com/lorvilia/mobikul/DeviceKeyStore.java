/*
 * Registers a JCA provider named "AndroidKeyStore" so that keystore and AES key-generator lookups
 * by that provider name work inside tests. Generator makes a real AES key through the SunJCE
 * provider and files it in the static map under the alias from its KeyGenParameterSpec. Store
 * reads, lists and deletes entries in that same map. install has to run before the code under test
 * asks for the provider, because it empties the map and swaps in a fresh registration.
 */
package com.lorvilia.mobikul;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * Stand-in for the device's "AndroidKeyStore", which Robolectric lacks: AES keys made under an alias are kept in
 * memory and handed back by that alias.
 */
public class DeviceKeyStore extends Provider {
    /**
     * Shared by Generator and Store and by every provider instance, so keys outlive a test until
     * install clears them.
     */
    static final Map<String, Key> keys = new HashMap<>();

    public DeviceKeyStore() {
        super("AndroidKeyStore", "1.0", "keys kept by alias");
        // JCA builds these services reflectively from the class names, which is why both nested
        // classes are public and static with no-argument constructors.
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", Generator.class.getName());
    }

    /** Puts an empty store in place of the last test's. */
    public static void install() {
        keys.clear();
        // Removal comes first because Security.addProvider adds nothing when a provider with the
        // same name is already installed.
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new DeviceKeyStore());
    }

    public static class Generator extends KeyGeneratorSpi {
        private String alias;

        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // Throws ClassCastException for any other spec. The overloads below leave alias as it
            // was, which is null on a new generator.
            alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
        }

        @Override protected void engineInit(SecureRandom random) {}

        @Override protected void engineInit(int keySize, SecureRandom random) {}

        @Override protected SecretKey engineGenerateKey() {
            try {
                SecretKey key = KeyGenerator.getInstance("AES", "SunJCE").generateKey();
                keys.put(alias, key);
                return key;
            } catch (Exception e) {
                // Wraps checked failures, such as SunJCE being absent, so engineGenerateKey keeps
                // its unchecked signature.
                throw new IllegalStateException(e);
            }
        }
    }

    public static class Store extends KeyStoreSpi {
        /**
         * The password is ignored, and an unknown alias yields null.
         */
        @Override public Key engineGetKey(String alias, char[] password) { return keys.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return null; }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { keys.put(alias, key); }
        /**
         * Raw encoded keys are discarded, so only Key objects can be stored.
         */
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {}
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) {}
        @Override public void engineDeleteEntry(String alias) { keys.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(keys.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return keys.containsKey(alias); }
        @Override public int engineSize() { return keys.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return keys.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        /**
         * Loading and storing do nothing, so KeyStore.load(null, null) succeeds and the contents
         * exist only in the map.
         */
        @Override public void engineStore(OutputStream stream, char[] password) {}
        @Override public void engineLoad(InputStream stream, char[] password) {}
    }
}
