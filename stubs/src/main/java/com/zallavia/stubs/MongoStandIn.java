/*
 * Stand-in for the MongoDB server that the upgrade runs against: MongoDB itself can't be installed here.
 * It is mongo-java-server's in-memory backend with the one thing it lacks, the SCRAM-SHA-1 login of a
 * single user, and it can load a data folder when it starts.
 */
package com.zallavia.stubs;

import com.mongodb.MongoClientSettings;
import com.mongodb.MongoCredential;
import com.mongodb.ServerAddress;
import com.mongodb.client.MongoClient;
import com.mongodb.client.MongoClients;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.ServerVersion;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;
import de.bwaldvogel.mongo.bson.BinData;
import de.bwaldvogel.mongo.bson.Document;
import de.bwaldvogel.mongo.exception.MongoServerError;

import io.netty.channel.Channel;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class MongoStandIn extends MemoryBackend {

    private static final int ITERATIONS = 10000;

    private final String user;

    private final byte[] salt = new byte[16];

    private final byte[] storedKey;

    private final byte[] serverKey;

    /** per connection: client-first-bare + "," + server-first, while its login is under way */
    private final Map<Channel, String> conversations = new ConcurrentHashMap<>();

    public MongoStandIn(String user, String password) throws GeneralSecurityException {
        this.user = user;
        new SecureRandom().nextBytes(salt);
        byte[] digest = MessageDigest.getInstance("MD5").digest((user + ":mongo:" + password).getBytes(StandardCharsets.UTF_8));
        PBEKeySpec spec = new PBEKeySpec(HexFormat.of().formatHex(digest).toCharArray(), salt, ITERATIONS, 160);
        byte[] saltedPassword = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
        storedKey = MessageDigest.getInstance("SHA-1").digest(hmac(saltedPassword, "Client Key"));
        serverKey = hmac(saltedPassword, "Server Key");
        version(ServerVersion.MONGO_5_0);
    }

    /** Arguments: port, user, password and an optional data folder. */
    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(args[0]), args[1], args[2], args.length > 3 ? new File(args[3]) : null);
        System.out.println("MongoDB stand-in listening on 127.0.0.1:" + args[0]);
    }

    /** Binds 127.0.0.1 on the port (0 takes a free one) and loads each file <database>.<collection>.json. */
    public static MongoServer start(int port, String user, String password, File dataFolder)
            throws GeneralSecurityException, IOException {
        MongoServer server = new MongoServer(new MongoStandIn(user, password));
        server.bind("127.0.0.1", port);
        File[] files = dataFolder == null ? new File[0] : dataFolder.listFiles((dir, name) -> name.endsWith(".json"));
        MongoClientSettings settings = MongoClientSettings.builder()
                .applyToClusterSettings(cluster -> cluster.hosts(List.of(new ServerAddress(server.getLocalAddress()))))
                .credential(MongoCredential.createCredential(user, "admin", password.toCharArray())).build();
        try (MongoClient client = MongoClients.create(settings)) {
            for (File file : files) {
                String[] name = file.getName().split("\\.");
                List<org.bson.Document> documents = new ArrayList<>();
                for (String line : Files.readAllLines(file.toPath())) {
                    if (!line.isBlank()) {
                        documents.add(org.bson.Document.parse(line));
                    }
                }
                client.getDatabase(name[0]).getCollection(name[1]).insertMany(documents);
            }
        }
        return server;
    }

    /**
     * Login commands are accepted on any database, and their mechanism field is ignored, so
     * SCRAM-SHA-1 always runs for the one user given at start. MongoDB instead looks the user up
     * in the named database and runs the mechanism asked for. Every other command goes to the
     * in-memory backend whether or not the channel has logged in, unlike MongoDB with access
     * control on, which refuses most commands before login.
     */
    @Override
    public Document handleCommand(Channel channel, String databaseName, String command, Document query) {
        if (command.equals("saslStart")) {
            return saslStart(channel, payload(query));
        } else if (command.equals("saslContinue")) {
            return saslContinue(channel, payload(query));
        }
        return super.handleCommand(channel, databaseName, command, query);
    }

    @Override
    public void handleClose(Channel channel) {
        conversations.remove(channel);
        super.handleClose(channel);
    }

    private Document saslStart(Channel channel, String clientFirst) {
        String clientFirstBare = clientFirst.substring(clientFirst.indexOf(",,") + 2);
        String[] parts = clientFirstBare.split(",");
        if (!parts[0].equals("n=" + user)) {
            throw authenticationFailed();
        }
        byte[] serverNonce = new byte[24];
        new SecureRandom().nextBytes(serverNonce);
        String serverFirst = parts[1] + Base64.getEncoder().encodeToString(serverNonce)
                + ",s=" + Base64.getEncoder().encodeToString(salt) + ",i=" + ITERATIONS;
        conversations.put(channel, clientFirstBare + "," + serverFirst);
        return reply(false, serverFirst);
    }

    private Document saslContinue(Channel channel, String clientFinal) {
        String started = conversations.remove(channel);
        int proofAt = clientFinal.lastIndexOf(",p=");
        if (started == null || proofAt < 0) {
            throw authenticationFailed();
        }
        String withoutProof = clientFinal.substring(0, proofAt);
        String nonce = started.split(",")[2];
        String authMessage = started + "," + withoutProof;
        try {
            byte[] clientKey = Base64.getDecoder().decode(clientFinal.substring(proofAt + 3));
            byte[] clientSignature = hmac(storedKey, authMessage);
            for (int i = 0; i < clientKey.length && i < clientSignature.length; i++) {
                clientKey[i] ^= clientSignature[i];
            }
            if (!withoutProof.equals("c=biws," + nonce)
                    || !MessageDigest.isEqual(storedKey, MessageDigest.getInstance("SHA-1").digest(clientKey))) {
                throw authenticationFailed();
            }
            byte[] serverSignature = hmac(serverKey, authMessage);
            return reply(true, "v=" + Base64.getEncoder().encodeToString(serverSignature));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String payload(Document query) {
        return new String(((BinData) query.get("payload")).getData(), StandardCharsets.UTF_8);
    }

    private static Document reply(boolean done, String payload) {
        return new Document("conversationId", 1).append("done", done)
                .append("payload", new BinData(payload.getBytes(StandardCharsets.UTF_8))).append("ok", 1);
    }

    private static byte[] hmac(byte[] key, String message) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key, "HmacSHA1"));
        return mac.doFinal(message.getBytes(StandardCharsets.UTF_8));
    }

    private static MongoServerError authenticationFailed() {
        return new MongoServerError(18, "AuthenticationFailed", "Authentication failed.");
    }
}
