package com.zallavia.springboot;

import static com.mongodb.client.model.Filters.and;
import static com.mongodb.client.model.Filters.eq;
import static com.mongodb.client.model.Filters.regex;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mongodb.client.MongoClient;
import com.mongodb.client.MongoClients;
import com.mongodb.client.MongoCollection;
import com.zallavia.stubs.MongoStandIn;

import de.bwaldvogel.mongo.MongoServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bson.Document;
import org.bson.types.ObjectId;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;

/**
 * Runs the program as its users do, in a JVM of its own, against the MongoDB stand-in loaded with stubs/data.
 */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class PolicyUpgradeLatestTest {

    private static final Map<String, String> USERS = Map.of("user.one@customer.example", "Finance",
            "user.two@customer.example", "Finance", "user.three@customer.example", "Sales");

    private static final List<String> STATISTIC_USERS = List.of("stat.user@customer.example",
            "archive.user@customer.example");

    /** upgraded once with both licences; EX_Sales was there before */
    private Upgrade upgraded;

    private final Document exSales = new Document("_id", new ObjectId()).append("policyName", "EX_Sales")
            .append("policyType", "Exchange").append("description", "made before the upgrade");

    @BeforeAll
    void upgrade() throws Exception {
        upgraded = new Upgrade();
        upgraded.policies().insertOne(exSales);
        upgraded.run("127.0.0.1");
        assertEquals(0, upgraded.exitCode, upgraded.output);
        assertTrue(upgraded.output.contains(".....completed...."), upgraded.output);
    }

    @AfterAll
    void stop() {
        upgraded.close();
    }

    @Test
    void emptyMongoIpStopsTheProgramBeforeAnyChange() throws Exception {
        try (Upgrade upgrade = new Upgrade()) {
            List<Document> before = upgrade.everything();
            upgrade.run("");
            assertNotEquals(0, upgrade.exitCode);
            assertTrue(upgrade.output.contains("mongoIP or port cannot be empty in config file..."), upgrade.output);
            assertEquals(before, upgrade.everything());
        }
    }

    @Test
    void oneDriveLicenceAloneMakesNoExchangePolicy() throws Exception {
        try (Upgrade upgrade = new Upgrade()) {
            upgrade.client.getDatabase("zallavia").getCollection("CLOUD").updateMany(new Document(),
                    new Document("$set", new Document("cloudCustomisableDetails",
                            List.of(new Document("name", "onedrive backup enabled")))));
            upgrade.run("127.0.0.1");
            assertEquals(0, upgrade.exitCode, upgrade.output);
            assertEquals("ODB", upgrade.policy("ODB_Finance").get("policyType"));
            assertEquals("ODB", upgrade.policy("STAGING_ODB_POLICY").get("policyType"));
            assertEquals(0, upgrade.policies().countDocuments(regex("policyName", "^EX_|^STAGING_EX_")));
            USERS.forEach((user, policy) -> {
                assertEquals("ODB_" + policy, upgrade.user(user).get("oneDrivePolicyName"));
                assertNull(upgrade.user(user).get("exchangePolicyName"));
                assertNull(upgrade.overview(user, "OUTLOOK").get("exchangePolicyName"));
            });
        }
    }

    @Test
    void eachPolicyIsSplitIntoAOneDriveAndAnExchangePolicy() {
        Document finance = upgraded.policy("Finance");
        Document sales = upgraded.policy("Sales");
        assertEquals("ODB", upgraded.policy("ODB_Finance").get("policyType"));
        assertEquals("Exchange", upgraded.policy("EX_Finance").get("policyType"));
        assertCarries(finance, upgraded.policy("ODB_Finance"), "od");
        assertCarries(finance, upgraded.policy("EX_Finance"), "mail");
        assertCarries(sales, upgraded.policy("ODB_Sales"), "od");
        assertEquals(List.of(exSales), upgraded.policies().find(eq("policyName", "EX_Sales")).into(new ArrayList<>()));
        for (String prefix : List.of("ODB_", "EX_")) {
            assertNull(upgraded.policy(prefix + "STAGING_POLICY"));
            assertNull(upgraded.policy(prefix + "STATISTIC_POLICY"));
        }
    }

    @Test
    void usersAndTheirOverviewsPointAtTheNewPolicies() {
        USERS.forEach((user, policy) -> {
            assertEquals("ODB_" + policy, upgraded.user(user).get("oneDrivePolicyName"), user);
            assertEquals("EX_" + policy, upgraded.user(user).get("exchangePolicyName"), user);
            assertEquals("ODB_" + policy, upgraded.overview(user, "ONEDRIVE").get("oneDrivePolicyName"), user);
            assertEquals("EX_" + policy, upgraded.overview(user, "OUTLOOK").get("exchangePolicyName"), user);
        });
    }

    @Test
    void statisticPolicyUsersMoveToTheStagingPolicies() {
        for (String name : List.of("STAGING_ODB_POLICY", "STAGING_EX_POLICY")) {
            assertEquals(1, upgraded.policies().countDocuments(eq("policyName", name)), name);
        }
        Document statistic = upgraded.policy("STATISTIC_POLICY");
        assertCarries(statistic, upgraded.policy("STAGING_ODB_POLICY"), "od");
        assertCarries(statistic, upgraded.policy("STAGING_EX_POLICY"), "mail");
        for (String user : STATISTIC_USERS) {
            assertEquals("STAGING_ODB_POLICY", upgraded.user(user).get("oneDrivePolicyName"), user);
            assertEquals("STAGING_EX_POLICY", upgraded.user(user).get("exchangePolicyName"), user);
            assertEquals("STAGING_ODB_POLICY", upgraded.overview(user, "ONEDRIVE").get("oneDrivePolicyName"), user);
            assertEquals("STAGING_EX_POLICY", upgraded.overview(user, "OUTLOOK").get("exchangePolicyName"), user);
        }
    }

    @Test
    void eachDatabaseIsReachedThroughOneClient() {
        assertEquals(2, upgraded.output.split("MongoClient with metadata").length - 1, upgraded.output);
    }

    /** the new policy holds the old one's settings of its product, without the prefix, and all its other settings */
    private static void assertCarries(Document old, Document made, String product) {
        old.forEach((key, value) -> {
            if (key.matches("(od|mail)[A-Z].*")) {
                if (key.startsWith(product)) {
                    String name = key.substring(product.length());
                    assertEquals(value, made.get(Character.toLowerCase(name.charAt(0)) + name.substring(1)), key);
                }
            } else if (!key.equals("_id") && !key.equals("policyName")) {
                assertEquals(value, made.get(key), key);
            }
        });
    }

    /** The MongoDB stand-in loaded with stubs/data, and the program run against it. */
    private static class Upgrade implements AutoCloseable {

        final MongoServer server;

        final MongoClient client;

        int exitCode;

        String output;

        Upgrade() throws Exception {
            server = MongoStandIn.start(0, "DB_USER", "DB_PASSWORD", new File("../stubs/data"));
            client = MongoClients.create("mongodb://DB_USER:DB_PASSWORD@127.0.0.1:" + server.getLocalAddress().getPort());
        }

        void run(String mongoMainIP) throws Exception {
            Path settings = Files.createTempFile("config", ".properties");
            Files.writeString(settings, "mongoMainIP=" + mongoMainIP + "\nmongoMainPort=" + server.getLocalAddress().getPort());
            Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                    "-cp", System.getProperty("java.class.path"), PolicyUpgradeLatest.class.getName(), settings.toString())
                    .redirectErrorStream(true).start();
            output = new String(process.getInputStream().readAllBytes());
            exitCode = process.waitFor();
            Files.delete(settings);
        }

        MongoCollection<Document> policies() {
            return client.getDatabase("zallavia001").getCollection("OFFICE_BACKUP_POLICY");
        }

        Document policy(String name) {
            return policies().find(eq("policyName", name)).first();
        }

        Document user(String name) {
            return client.getDatabase("zallavia001").getCollection("USER").find(eq("userName", name)).first();
        }

        Document overview(String user, String deviceType) {
            return client.getDatabase("zallavia001").getCollection("DEVICE_BACKUP_OVERVIEW")
                    .find(and(eq("userName", user), eq("deviceType", deviceType))).first();
        }

        List<Document> everything() {
            List<Document> documents = new ArrayList<>();
            for (String collection : List.of("OFFICE_BACKUP_POLICY", "USER", "DEVICE_BACKUP_OVERVIEW")) {
                client.getDatabase("zallavia001").getCollection(collection).find().into(documents);
            }
            return documents;
        }

        @Override
        public void close() {
            client.close();
            server.shutdownNow();
        }
    }
}
